#!/bin/sh
# Run by the build (generate-sources): unpacks the AARs that copy-dependencies put in target/aar,
# puts their classes on the class path (androidx.test's on the test one only), and has aapt make
# R.java for the app and each library, and the resource package that Robolectric reads.
set -e
t=$PWD/target
mkdir -p $t/aar-x $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=""
pkgs=""
for aar in $t/aar/*.aar; do
    d=$t/aar-x/$(basename $aar .aar)
    rm -rf $d
    unzip -qo $aar -d $d
    case $aar in
        */androidx.test.*) unzip -qo $d/classes.jar -d $t/test-classes ;;
        *) unzip -qo $d/classes.jar -d $t/classes ;;
    esac
    if [ -n "$(ls $d/res 2>/dev/null)" ]; then
        res="$res -S $d/res"
        pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
    fi
done
aapt package -f -m --auto-add-overlay --extra-packages ${pkgs#:} \
    -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer
EOF
