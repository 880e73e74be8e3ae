import os,sys,re,json
import io,contextlib
from gen import norm
def li_upstream():
    f=io.StringIO()
    with contextlib.redirect_stdout(f):
        ns={}
        src=open(os.path.join(os.environ['DAGGERGEN'],'li_main.py')).read()
        exec(src.replace("run(cfg,os.path.join(os.environ['DAGGERGEN_ROOT'],cfg['dir'],'DaggerLoggedInComponent.java'))","g=run(cfg,os.path.join(os.environ['DAGGERGEN_CACHE'],'li.java'))"),ns)
    g=ns['g']
    up={}
    for t,cs in g.cands.items():
        for b in cs:
            if b.kind in('factory','static'):
                st=[x['name'] for x in b.f['statics'] if x['name']!='newInstance']
                if st: up.setdefault(t,re.sub(r'\$.*','',st[0])); break
            elif b.kind=='parent': up.setdefault(t,b.method); break
            elif b.kind=='instance' and b.field_src in('customer','location'): up.setdefault(t,b.field_src); break
    return up
