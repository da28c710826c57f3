#!/bin/sh
# Run by Maven in generate-sources. Unpacks the AARs that copy-dependencies left in target/aars
# (main) and target/test-aars (test), puts their classes on the class paths, makes R and the
# resource package with Debian's aapt, and tells Robolectric where the app's manifest and resources are.
set -e
cd "$1"
base=$(pwd)
t=$base/target
rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

res=""
pkgs=""
for kind in aars test-aars; do
    out=$t/classes
    [ $kind = test-aars ] && out=$t/test-classes
    [ -d "$t/$kind" ] || continue
    for aar in $(find "$t/$kind" -name '*.aar' | sort); do
        dir=$t/aar-x/$(echo "${aar#$t/}" | tr / _)
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
        done
        [ $kind = aars ] || continue
        if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
        if [ -s "$dir/R.txt" ]; then
            pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
            case ":$pkgs:" in *":$pkg:"*) ;; *) pkgs="$pkgs${pkgs:+:}$pkg" ;; esac
        fi
    done
done

aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res \
    --custom-package kr.co.brivirex.ah --extra-packages "$pkgs" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=kr.co.brivirex.ah
EOF
