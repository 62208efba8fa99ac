/*
 * Keeps whitespace out of an EditText. It adds one input filter after the field's existing
 * filters, so those filters still apply. The added filter removes whitespace from whatever is
 * typed or pasted.
 */
package com.pelnelix.electricguard.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * 输入框工具
 */
public class EditTextUtils {

    /**
     * 禁止输入空格：输入或粘贴的内容中的空白字符被去掉，原有的过滤器（如长度限制）保留
     */
    public static void setEditTextViewInputSpaceNo(EditText editText) {
        InputFilter noSpace = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // This stays null until the first whitespace character is found, so input without
                // whitespace is accepted with no copy made. For pasted "a b", the builder is
                // seeded with "a" at the space, and "b" is then appended, which gives "ab".
                StringBuilder kept = null;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (Character.isWhitespace(c)) {
                        if (kept == null) {
                            kept = new StringBuilder(source.subSequence(start, i));
                        }
                    } else if (kept != null) {
                        kept.append(c);
                    }
                }
                // null keeps the input as it is
                return kept;
            }
        };
        // setFilters replaces the whole array, so the old filters are copied into an array one
        // longer and noSpace goes in the last slot; dropping the copy would lose filters such as a
        // length limit.
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = noSpace;
        editText.setFilters(filters);
    }
}
