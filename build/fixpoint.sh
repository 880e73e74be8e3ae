#!/usr/bin/env bash
# Works out build/excluded.txt, the files the build leaves out: it starts from the A.N pieces
# (build/excluded-pieces.txt), compiles, adds every file that fails to the list, and repeats until
# the build passes. Run it after a change that may bring files into the build.
# --keep starts from the present list instead, to only add the files that a change breaks.
set -u
cd "$(dirname "$0")/.."
[ "${1:-}" = --keep ] || cp build/excluded-pieces.txt build/excluded.txt
mkdir -p target
for round in $(seq 1 60); do
  if flock /tmp/build.lock mvn -B -q compile > target/fixpoint.log 2>&1; then
    echo "round $round: the build passes; $(wc -l < build/excluded.txt) files left out"
    exit 0
  fi
  grep -E '^\[ERROR\] (file://)?/' target/fixpoint.log | grep -F '/target/src-build/' \
    | sed -E 's|.*/target/src-build/([^:]*):.*|\1|' | sort -u > target/failed.txt
  if [ ! -s target/failed.txt ]; then
    echo "round $round: the build fails with no file named:"; tail -40 target/fixpoint.log; exit 1
  fi
  sort -u build/excluded.txt target/failed.txt -o build/excluded.txt
  echo "round $round: $(wc -l < target/failed.txt) files failed; $(wc -l < build/excluded.txt) left out"
done
exit 1
