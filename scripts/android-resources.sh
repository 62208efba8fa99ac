#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes), then makes R for the
# app and every AAR package with aapt, the resource package for Robolectric, and the test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/aapt $T/test-classes/com/android/tools $T/r-classes
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null || true; done
  fi
done
# These three declare ids with a tag that aapt v1 does not know; the app declares their ids itself.
SKIP_RES='^(lifecycle-runtime|lifecycle-viewmodel|savedstate)-[0-9]'
RES=(-S src/main/res)
PKGS=()
for d in $T/aar/*/; do
  n=$(basename "$d")
  [ -s "$d/R.txt" ] || continue
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ] && ! [[ $n =~ $SKIP_RES ]]; then RES+=(-S "$d/res"); fi
done
rm -rf $T/generated-sources/aapt/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -I $FRAMEWORK -J $T/generated-sources/aapt -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
ABS=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$ABS/$T/resources.ap_
android_merged_manifest=$ABS/src/main/AndroidManifest.xml
android_custom_package=com.pelnelix.electricguard
P
# A class path for compiling single files by hand (javac), R included.
rm -rf $T/r-classes && mkdir -p $T/r-classes
javac -nowarn -d $T/r-classes $(find $T/generated-sources/aapt -name R.java) 2>/dev/null || true
echo "$ABS/$T/r-classes:$(cat $T/jars-cp.txt):$ABS/$T/classes" > $T/cp.txt
