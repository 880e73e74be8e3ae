import json,re,os,collections
import os
ROOT=os.environ['DAGGERGEN_ROOT']
fs=json.load(open(os.path.join(os.environ['DAGGERGEN_CACHE'],'factories.json')))
def fq(f,t):
    t=t.strip()
    m=re.match(r'([\w.]+)\s*(<.*>)?$',t)
    if not m: return t
    base,gen=m.group(1),m.group(2) or ''
    if '.' in base:
        head=base.split('.')[0]
        if head in f['imports']: base=f['imports'][head]+base[len(head):]
        elif head[:1].isupper(): base=f['pkg']+'.'+base
    elif base in f['imports']: base=f['imports'][base]
    elif base in ('String','Object','Integer','Boolean','Long'): base='java.lang.'+base
    else: base=f['pkg']+'.'+base
    if gen:
        inner=gen[1:-1]
        parts=[fq(f,p) for p in re.split(r',(?![^<]*>)',inner)]
        gen='<'+', '.join(parts)+'>'
    return base+gen
byType=collections.defaultdict(list)
for f in fs:
    if 'type' in f and f['iface'].split('.')[-1]=='Factory':
        f['fqtype']=fq(f,f['type'])
        f['fqcreate']=[(fq(f,t),n) for t,n in f.get('create',[])] if f.get('create') is not None else None
        byType[f['fqtype']].append(f)
json.dump({'fs':fs},open(os.path.join(os.environ['DAGGERGEN_CACHE'],'fq.json'),'w'))
if __name__=='__main__':
    di=[f for f in fs if f['path'].startswith('app/di/') and f['path'].count('/')==2 and 'fqtype' in f]
    need=collections.Counter()
    for f in di:
        for t,n in (f['fqcreate'] or []):
            m=re.match(r'[\w.]*Provider<(.*)>$',t)
            if m: need[m.group(1)]+=1
            else: pass
    for t,c in need.most_common():
        prov=[x['path'] for x in byType.get(t,[])]
        print(c,t,'->',prov[:4])
