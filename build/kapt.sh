#!/bin/bash
# kapt.sh LIST OUT: Java stubs of LIST's Kotlin files (kapt, K1 front end, errors tolerated) into OUT/stubs,
# then javac of LIST's Java files against them and target/classes; errors in OUT/javac.log, per file in OUT/jbyfile.txt
set -u
LIST=$1; OUT=$2; rm -rf $OUT; mkdir -p $OUT/stubs $OUT/src $OUT/kcls $OUT/jcls
R=~/.m2/repository; K=$R/org/jetbrains/kotlin; V=2.2.21
KC=$K/kotlin-compiler-embeddable/$V/kotlin-compiler-embeddable-$V.jar:$K/kotlin-stdlib/$V/kotlin-stdlib-$V.jar:$K/kotlin-script-runtime/$V/kotlin-script-runtime-$V.jar:$K/kotlin-reflect/$V/kotlin-reflect-$V.jar:$K/kotlin-daemon-embeddable/$V/kotlin-daemon-embeddable-$V.jar:$R/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$R/org/jetbrains/annotations/13.0/annotations-13.0.jar:$R/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar
KAPT=$K/kotlin-annotation-processing-embeddable/$V/kotlin-annotation-processing-embeddable-$V.jar
[ -f $KAPT ] || mvn -B -q dependency:get -Dartifact=org.jetbrains.kotlin:kotlin-annotation-processing-embeddable:$V > /dev/null
TC=${TC:-$PWD/target/classes}; [ -f target/check.cp ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/check.cp > /dev/null
CP=$TC:$(cat target/check.cp)
sed 's#^#src/main/java/#' $LIST | while read f; do [ -f "$f" ] && echo $f; [ -f "${f/src\/main\/java\//stubs/}" ] && echo "${f/src\/main\/java\//stubs/}"; done | sort -u > $OUT/files.txt
grep '\.kt$' $OUT/files.txt > $OUT/kt.txt; grep '\.java$' $OUT/files.txt > $OUT/java.txt
exec 6>/tmp/qbig.lock; flock 6; exec 7>/tmp/qslot1.lock 8>/tmp/qslot2.lock; flock 7; flock 8
P=plugin:org.jetbrains.kotlin.kapt3
java -Xmx11g -Xss16m -cp $KC:$KAPT org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
  -language-version 1.9 -api-version 1.9 -Xplugin=$KAPT -P $P:aptMode=stubs -P $P:stubs=$OUT/stubs -P $P:sources=$OUT/src \
  -P $P:classes=$OUT/kcls -P $P:correctErrorTypes=true -P $P:apclasspath=$KAPT -module-name customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease -Xfriend-paths=$TC -Xskip-metadata-version-check -Xallow-kotlin-package -nowarn \
  -cp $CP -d $OUT/kcls $(cat $OUT/kt.txt) $(cat $OUT/java.txt) > $OUT/kapt.log 2>&1
flock -u 7; flock -u 8; flock -u 6
echo "stubs: $(find $OUT/stubs -name '*.java' | wc -l)"
javac -proc:none -nowarn -Xmaxerrs 100000 -d $OUT/jcls -cp $CP -sourcepath $OUT/stubs @$OUT/java.txt > $OUT/javac.log 2>&1
grep -o '^src/main/java/[^:]*\|^stubs/[^:]*' $OUT/javac.log | sort | uniq -c | sort -rn > $OUT/jbyfile.txt
echo "javac: $(grep -c ': error:' $OUT/javac.log) errors in $(wc -l < $OUT/jbyfile.txt) Java files of the list; $(grep -c "^$OUT/stubs.*error" $OUT/javac.log) in stubs"
