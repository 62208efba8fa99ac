/*
 * Adds the app package's generated mapper to the merged mapper, so binding lookups for this app's
 * layouts reach it.
 */
package androidx.databinding;

/**
 * The mapper that the data-binding runtime looks up by this name; it hands on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.pelnelix.electricguard.DataBinderMapperImpl());
    }
}
