#!/bin/bash
# quick.sh LIST [OUTDIR]: compiles the files named in LIST (paths under src/main/java) of the checkout in $PWD
# against $TC (default target/classes, from a normal mvn compile), kotlinc then javac; prints errors.
# Errors go to OUTDIR/errors.txt (default /tmp/quick.$$); per-file counts at the end.
set -u
LIST=$1; OUT=${2:-/tmp/quick.$$}; rm -rf $OUT; mkdir -p $OUT/classes
R=~/.m2/repository; K=$R/org/jetbrains/kotlin; V=2.2.21
KC=$K/kotlin-compiler-embeddable/$V/kotlin-compiler-embeddable-$V.jar:$K/kotlin-stdlib/$V/kotlin-stdlib-$V.jar:$K/kotlin-script-runtime/$V/kotlin-script-runtime-$V.jar:$K/kotlin-reflect/$V/kotlin-reflect-$V.jar:$K/kotlin-daemon-embeddable/$V/kotlin-daemon-embeddable-$V.jar:$R/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$R/org/jetbrains/annotations/13.0/annotations-13.0.jar:$R/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar
TC=${TC:-$PWD/target/classes}
[ -f target/check.cp ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/check.cp > /dev/null
CP=$TC:$(cat target/check.cp)
sed 's#^#src/main/java/#' $LIST | while read f; do [ -f "$f" ] && echo $f; [ -f "${f/src\/main\/java\//stubs/}" ] && echo "${f/src\/main\/java\//stubs/}"; done | sort -u > $OUT/files.txt
grep '\.kt$' $OUT/files.txt > $OUT/kt.txt; grep '\.java$' $OUT/files.txt > $OUT/java.txt
# at most 3 compiles at once (memory): take a free slot
# a big LIST (over 400 files, e.g. the circle) takes the big lock and two of the slots, with 11 GB
if [ $(wc -l < $OUT/files.txt) -gt 400 ]; then
  exec 6>/tmp/qbig.lock; flock 6; exec 7>/tmp/qslot1.lock 8>/tmp/qslot2.lock; flock 7; flock 8; QMX=${QMX:-11g}
else
  while :; do for i in 1 2 3; do exec 9>/tmp/qslot$i.lock; flock -n 9 && break 2; done; sleep 5; done
fi
java -Xmx${QMX:-5g} -Xss16m -cp $KC org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
  -Xplugin=$K/kotlin-compose-compiler-plugin-embeddable/$V/kotlin-compose-compiler-plugin-embeddable-$V.jar \
  -Xplugin=$K/kotlin-parcelize-compiler/$V/kotlin-parcelize-compiler-$V.jar \
  -Xplugin=$K/kotlin-serialization-compiler-plugin-embeddable/$V/kotlin-serialization-compiler-plugin-embeddable-$V.jar \
  -module-name customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease -Xfriend-paths=$TC -Xskip-metadata-version-check -Xallow-kotlin-package -opt-in=kotlin.RequiresOptIn -opt-in=kotlinx.serialization.InternalSerializationApi -nowarn \
  -cp $CP -d $OUT/classes $(cat $OUT/kt.txt) $(cat $OUT/java.txt) > $OUT/kotlinc.log 2>&1
krc=$?
if [ -s $OUT/java.txt ] && [ $krc = 0 ]; then
  javac -proc:none -nowarn -Xmaxerrs 100000 -d $OUT/classes -cp $OUT/classes:$CP @$OUT/java.txt > $OUT/javac.log 2>&1
fi
grep -h 'error' $OUT/kotlinc.log $OUT/javac.log 2>/dev/null | sed "s#$PWD/##" > $OUT/errors.txt
grep -ho 'src/main/java/[^:]*\|stubs/[^:]*' $OUT/errors.txt | sort | uniq -c | sort -rn > $OUT/byfile.txt
echo "kotlinc rc=$krc; $(wc -l < $OUT/errors.txt) error lines in $(wc -l < $OUT/byfile.txt) files; out $OUT"
