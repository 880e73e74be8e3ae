#!/usr/bin/env bash
# The gap list: compiles the whole tree but the A.N pieces (mvn -Pgaps) and ranks the unresolved names
# (classes and members) by the number of files that use them, with the import each most often comes from.
# Usage: build/gaps.sh [how many rows, default 300]
set -u
cd "$(dirname "$0")/.."
mkdir -p target
mvn -B -q -Pgaps compile > target/gaps.log 2>&1
# javac stops behind a failed Kotlin compile, so the Java files are tried alone, against the libraries
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/gaps.cp > /dev/null 2>&1
find target/src-build -name '*.java' > target/gaps-java.txt
javac -proc:none -nowarn -Xmaxerrs 1000000 -d target/gaps-javac -cp "target/aar-classes:$(cat target/gaps.cp)" \
  @target/gaps-java.txt > target/gaps-javac.log 2>&1
python3 - "${1:-300}" <<'PY'
import collections, re, sys
rows = int(sys.argv[1])
files = collections.defaultdict(set)
for line in open('target/gaps.log', errors='replace'):
    m = re.search(r'/target/src-build/([^:]+):\d+:\d+ Unresolved reference \'([^\']+)\'', line)
    if m:
        files[m.group(2)].add(m.group(1))
# javac saw no Kotlin classes: a name that a .kt file of the build declares is not a gap
declared = set()
import os
for d, _, fs in os.walk('target/src-build'):
    for f in fs:
        if f.endswith('.kt'):
            declared.update(re.findall(r'(?:class|object|interface|typealias|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)', open(os.path.join(d, f), errors='replace').read()))
            declared.add(f[:-3] + 'Kt')
            declared.update(p.replace('`', '') for p in re.findall(r'^package\s+([\w.`]+)', open(os.path.join(d, f), errors='replace').read(), re.M))
where = None
for line in open('target/gaps-javac.log', errors='replace'):
    m = re.match(r'target/src-build/(.+\.java):\d+: error: (.*)', line)
    if m:
        where = m.group(1)
        p = re.match(r'package ([\w.]+) does not exist', m.group(2))
        if p:
            if p.group(1) not in declared:
                files[p.group(1)].add(where)
        continue
    m = re.match(r'\s+symbol:\s+(?:class|variable|method|interface) (\w+)', line)
    if m and where and m.group(1) not in declared:
        files[m.group(1)].add(where)
imports = collections.defaultdict(collections.Counter)
for name, paths in files.items():
    for p in paths:
        try:
            text = open('target/src-build/' + p, errors='replace').read()
        except OSError:
            continue
        for imp in re.findall(r'^import\s+([\w.]*\b' + re.escape(name) + r')\b', text, re.M):
            imports[name][imp] += 1
print('%d unresolved names in %d files' % (len(files), len(set().union(*files.values())) if files else 0))
for name, paths in sorted(files.items(), key=lambda kv: (-len(kv[1]), kv[0]))[:rows]:
    top = imports[name].most_common(1)
    print('%6d  %-40s %s' % (len(paths), name, top[0][0] if top else '(no import: a member or a same-package name)'))
PY
