#!/usr/bin/env bash
# Called by pom.xml with target/ as $1. Unpacks the AndroidX AARs that Maven copied to $1/aar,
# puts their classes where javac (main AARs) and the tests (test AARs) find them, and runs Debian's aapt to make R for the
# app and each library package and the resource apk that Robolectric reads.
set -e
t=$1
for kind in main test; do
    out=$t/classes
    [ $kind = test ] && out=$t/test-aar-classes
    mkdir -p "$out"
    for aar in "$t"/aar/$kind/*.aar; do
        dir=${aar%.aar}
        rm -rf "$dir"
        unzip -qo "$aar" -d "$dir"
        [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$out"
    done
done
res=()
packages=()
for dir in "$t"/aar/main/*/; do
    [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/app.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
