#!/bin/bash
# Unpacks the AARs that Maven copied into target/aar (their classes onto the class path) and makes
# R and target/resources.ap_ from src/main/res and theirs with Debian's aapt.
set -e
cd "$(dirname "$0")/.."
T=target
res=() pkgs=""
for scope in main test; do
    classes=$T/classes; [ $scope = test ] && classes=$T/test-classes
    mkdir -p $classes
    for aar in $T/aar/$scope/*.aar; do
        [ -e "$aar" ] || continue
        d=$T/aar/$scope/$(basename "$aar" .aar)
        rm -rf "$d"; unzip -qo "$aar" -d "$d"
        [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $classes
        if [ $scope = main ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
            res+=(-S "$d/res")
            pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
        fi
    done
done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -J $T/generated-sources/r --extra-packages "${pkgs#:}" -F $T/resources.ap_
