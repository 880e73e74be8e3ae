#!/usr/bin/env bash
# Installs what the build needs and the machine lacks (Debian): a JDK 17, Maven, unzip, gcc (the native
# config stand-in), python3 and aapt with Android's framework resources (build/aapt.sh).
set -eu
need=()
command -v javac > /dev/null || need+=(openjdk-17-jdk-headless)
command -v mvn > /dev/null || need+=(maven)
command -v unzip > /dev/null || need+=(unzip)
command -v gcc > /dev/null || need+=(gcc)
command -v python3 > /dev/null || need+=(python3)
command -v aapt > /dev/null || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
if [ ${#need[@]} -gt 0 ]; then
  apt-get update -q && apt-get install -y -q "${need[@]}"
fi
