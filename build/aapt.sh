#!/bin/sh
# Builds the app's resource package (target/resources.ap_, which Robolectric loads) and the R
# classes of every package the code names and of the libraries (compiled into target/classes),
# with Debian's aapt: apt-get install aapt android-framework-res
# Run from the pom (generate-sources) or by hand after one build has put the AARs in target/aar.
set -e
cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk
T=target
OUT=$T/aapt
LIBRES=$T/aar-res
if ! command -v aapt >/dev/null || [ ! -f $FW ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi

# 1. the AARs' res/, in the form aapt v1 reads (once per set of AARs)
if [ ! -f $LIBRES/.done ] || [ -n "$(find $T/aar -name '*.aar' -newer $LIBRES/.done)" ]; then
  rm -rf $LIBRES && mkdir -p $LIBRES
  aapt dump resources $FW | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z_0-9]*\).*/\1/p' > $LIBRES/framework-attrs.txt
  python3 build/res/aarres.py $T/aar $LIBRES $LIBRES/framework-attrs.txt
  touch $LIBRES/.done
fi

# 2. the app's res/, with types 1 (anim) and 4 (attr) swapped in public.xml: aapt v1 wants attr first
rm -rf $OUT $T/resources.ap_ && mkdir -p $OUT/j $OUT/src
cp -r src/main/res $OUT/res
python3 build/res/swaptypes.py 1 4 $OUT/res/values/public.xml

# 3. package: the app's res first, the libraries' as overlays
S=""
for d in $LIBRES/*/res; do S="$S -S $d"; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $OUT/res $S -A src/main/assets -I $FW \
  --min-sdk-version 24 --target-sdk-version 34 -J $OUT/j --output-text-symbols $OUT -F $T/resources.ap_ 2>&1 \
  | grep -v 'nothing matches overlay file\|^$' >&2 || true
[ -f $T/resources.ap_ ] && [ -f $OUT/R.txt ] || { echo "aapt.sh: aapt failed" >&2; exit 1; }
python3 build/res/swaptypes.py 1 4 $T/resources.ap_ $OUT/R.txt

# 4. R classes, compiled into target/classes where the Kotlin and Java compiles see them
python3 build/res/rgen.py $OUT/R.txt build/res/r-packages.txt $T/aar $LIBRES/dropped-attrs.txt $OUT/src
mkdir -p $T/classes
find $OUT/src -name R.java > $OUT/r-files.txt
javac -nowarn -encoding UTF-8 --release 17 -d $T/classes @$OUT/r-files.txt

# 5. where Robolectric finds the resource package and the manifest
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.zenrevan.android.customerapp
PROPS
