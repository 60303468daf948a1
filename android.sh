#!/bin/bash
# Run by Maven before compiling: puts each AAR's classes into target/classes, links the AARs' and
# the app's resources with the manifest into one resource APK (aapt2) with an R class for every
# package, builds the runtime stand-in's native library, and points Robolectric at the APK.
# Arguments: the android-all jar, the JDK's home.
set -e
cd target
rm -rf aar-x res r && mkdir -p aar-x res r classes test-classes/com/android/tools
packages=
for aar in aar/*.aar; do
	dir=aar-x/$(basename "$aar" .aar)
	mkdir "$dir" && (cd "$dir" && jar xf "../../$aar")
	for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
		[ ! -f "$jar" ] || (cd classes && jar xf "../$jar")
	done
	[ ! -d "$dir/res" ] || aapt2 compile --dir "$dir/res" -o "res/${dir#aar-x/}.zip"
	packages=$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
done
aapt2 compile --dir ../src/main/res -o res/app.zip
aapt2 link -o res.apk -I "$1" --manifest ../src/main/AndroidManifest.xml --auto-add-overlay \
	$(printf -- '-R %s ' res/*.zip) --java r --extra-packages "${packages#:}"
gcc -shared -fPIC -I"$2/include" -I"$2/include/linux" -o libmonoruntime.so ../stubs/mono/android/Runtime.c -lffi
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$(realpath ../src/main/AndroidManifest.xml)" "$PWD/res.apk" \
	> test-classes/com/android/tools/test_config.properties
