#!/bin/sh
# Writes the Dagger components that no annotation processor makes here (app/di/DaggerAppComponent,
# loggedin/DaggerLoggedInComponent, loggedin/booking/bookingflow/DaggerBookingFlowComponent) from the
# component interfaces, module factories and members injectors in src/main/java, in the style of the
# tree's other Dagger*Component classes. Run it again when those inputs change; it prints the
# bindings it could not find.
set -e
here=$(cd "$(dirname "$0")" && pwd)
export DAGGERGEN="$here" DAGGERGEN_ROOT="$here/../../src/main/java" DAGGERGEN_CACHE="${TMPDIR:-/tmp}/daggergen"
export PYTHONPATH="$here" PYTHONDONTWRITEBYTECODE=1
mkdir -p "$DAGGERGEN_CACHE"
python3 "$here/parse.py" >/dev/null
python3 "$here/graph.py" >/dev/null
python3 "$here/app_main.py"
python3 "$here/li_main.py"
python3 "$here/bf_main.py"
