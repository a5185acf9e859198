#!/usr/bin/env bash
# Called by the Maven build (generate-sources). Unpacks the AARs that maven-dependency-plugin copied
# to target/aars, puts their classes into target/classes, and runs Debian's aapt once to make R
# for the app and for every library that has resources, plus the resource package that Robolectric
# loads through com/android/tools/test_config.properties.
set -euo pipefail
framework_res=$1
root=$(cd "$(dirname "$0")/.." && pwd)
target=$root/target
main=$root/src/main
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=()
packages=()
for file in "$target"/aars/*.aar; do
    aar=$target/aars/$(basename "$file" .aar)
    rm -rf "$aar" && mkdir -p "$aar" && unzip -qo "$file" -d "$aar"
    if [ -f "$aar/classes.jar" ]; then
        (cd "$target/classes" && unzip -qo "$aar/classes.jar")
    fi
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        res_args+=(-S "$aar/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -J "$target/generated-sources/r" \
    -M "$main/AndroidManifest.xml" \
    -S "$main/res" "${res_args[@]}" \
    -A "$main/assets" \
    -I "$framework_res" \
    --extra-packages "$extra" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$main/AndroidManifest.xml
android_merged_assets=$main/assets
android_custom_package=com.dalravio.mobilenumbertracker
PROPS
