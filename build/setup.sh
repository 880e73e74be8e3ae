#!/usr/bin/env bash
# Installs what the build needs and the machine lacks (Debian): a JDK 17 and Maven.
set -eu
need=()
command -v javac > /dev/null || need+=(openjdk-17-jdk-headless)
command -v mvn > /dev/null || need+=(maven)
command -v unzip > /dev/null || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then
  apt-get update -q && apt-get install -y -q "${need[@]}"
fi
