import sys,json,re,difflib,collections
from src import *
from iface import methods, decl_info
from ctor import ctor_params
FS=json.load(open(os.path.join(os.environ['DAGGERGEN_CACHE'],'fq.json')))['fs']
from graph import fq
PROVIDER_BASES={'inject.Provider','Vk.Provider','javax.inject.Provider','dagger.internal.Provider','inject.Factory'}
def norm(t):
    t=t.replace('? extends ','').replace('? super ','').strip()
    for a,b in ALIAS.items(): t=re.sub(r'(?<![\w.])'+re.escape(a)+r'\b',b,t)
    return re.sub(r'\s+','',t)
def erase(t): return re.sub(r'<.*','',t)
def pinfo(f,t,n):
    """classify a factory create param"""
    t=fq(f,t); t2=norm(t)
    m=re.match(r'([\w.]+)<(.*)>$',t2)
    if m and (m.group(1) in PROVIDER_BASES or m.group(1).endswith('.Provider') and m.group(1).split('.')[0] in('Vk','inject','javax','dagger')):
        return ('provider',m.group(2),n,m.group(1))
    if m and m.group(1) in ('dagger.Lazy','Uk.a_2','app.provider2.Supplier2'): return ('lazy',m.group(2),n,m.group(1))
    return ('instance',t2,n,None)
def key_words(s):
    s=re.sub(r'\$customerApp.*','',s)
    s=re.sub(r'^(provides?|get|bind|binds)','',s)
    s=re.sub(r'(Factory|Provider|Repo|Impl)$','',s)
    return s.lower()
def supplier_param(t,n):
    m=re.match(r'(app\.util\.supplier\.ValueSupplier|app\.provider2\.Supplier2|app\.provider2\.Supplier|inject\.Provider|javax\.inject\.Provider|dagger\.Lazy)<(.*)>$',norm(t))
    if m: return ('lazy' if 'Lazy' in m.group(1) or 'Supplier2' in m.group(1) else 'provider',m.group(2),n,m.group(1))
    return ('value',norm(t),n,None)
class Binding:
    def __init__(s,kind,type,**kw):
        s.kind=kind; s.type=type; s.__dict__.update(kw); s.field=None; s.names=kw.get('names',[])
class Gen:
    def __init__(s,comp_fqn,factory_pred,instances,modules,parent=None,extra_modules={},scoped=True):
        s.extra_modules=extra_modules
        s.comp=comp_fqn; s.instances=instances  # list (name, fqtype, nullable)
        s.modules=modules # dict module fqn -> expr
        s.parent=parent # (fieldname, iface fqn)
        s.bindings={}  # key -> Binding
        s.cands=collections.defaultdict(list)
        s.unresolved=collections.OrderedDict()
        s.notes=[]
        for n,t,nl in instances: s.cands[norm(t)].append(Binding('instance',t,field_src=n,nullable=nl,names=[n]))
        for f in FS:
            if 'statics' not in f: continue
            if not factory_pred(f): continue
            ps=[pinfo(f,t,n) for t,n in f['create']] if f.get('create') is not None else None
            if 'fqtype' in f and ps is not None:
                mods=[p for p in ps if p[0]=='instance']
                if any(norm(p[1]) not in s.modules for p in mods): continue
                st=[x for x in f['statics'] if x['name']!='newInstance']
                s.cands[norm(f['fqtype'])].append(Binding('factory',f['fqtype'],f=f,params=ps,names=[f['cls'][:-7]]+[x['name'] for x in st]))
            else:
                # static-only factory
                for st in f['statics']:
                    ps2=[pinfo(f,t,n) for t,n in st['params']]
                    mods=[p for p in ps2 if p[0]=='instance' and norm(p[1]) in s.modules]
                    s.cands[norm(fq(f,st['ret']))].append(Binding('static',fq(f,st['ret']),f=f,st=st,params=ps2,names=[st['name'],f['cls']]))
        from modfun import module_funs
        have=set()
        for v in s.cands.values():
            for b in v:
                if b.kind in('factory','static'):
                    for x in b.f['statics']: have.add(re.sub(r'\$.*','',x['name']))
        for mf,expr in list(s.modules.items())+list(s.extra_modules.items()):
            for fn in module_funs(mf):
                if fn['name'] in have or not fn['ret']: continue
                s.cands[norm(fn['ret'])].append(Binding('modcall',fn['ret'],mod=mf,expr=expr,fn=fn,params=[supplier_param(t,n) for t,n in fn['params']],names=[fn['name']]))
        if parent:
            for r in methods(parent[1]):
                if r[0]!='M' or r[3] or r[2]=='void': continue
                s.cands[norm(r[2])].append(Binding('parent',r[2],method=r[1],names=[r[1]]))
        s.order=[]; s.usedf=set(); s.byname=[]; s.upstream={}; s.upstream_used={}; s.renamed=[]; s.binds={}; s.tier2=True; s.new_modules=[]; s.force={}; s.prefer={}
    def tier2_factories(s,t):
        res=[]
        for f in FS:
            if not (f.get('fqtype') and norm(f['fqtype'])==t and f.get('create') is not None): continue
            if any(x['name']=='newInstance' for x in f['statics']): continue
            ps=[pinfo(f,a,n) for a,n in f['create']]
            mods=[p for p in ps if p[0]=='instance']
            if len(mods)>1: continue
            mf=norm(mods[0][1]) if mods else None
            if mf is None or mf in s.modules or mf in s.extra_modules: pass
            else:
                if 'Builder.' in mf or 'Component' in mf: continue
                cp=ctor_params(mf)
                if cp!=[]: continue
                nm=mf.split('.')[-1]; nm=nm[0].lower()+nm[1:]
                s.extra_modules[mf]=nm
                s.new_modules.append(mf)
            res.append(Binding('factory',f['fqtype'],f=f,params=ps,names=[f['cls']]+[x['name'] for x in f['statics']]))
        return res
    def global_ctor_factory(s,t):
        res=[]
        for f in FS:
            if f.get('fqtype') and norm(f['fqtype'])==t and f.get('create') is not None and any(x['name']=='newInstance' for x in f['statics']):
                ps=[pinfo(f,a,n) for a,n in f['create']]
                if all(p[0] in('provider','lazy') for p in ps):
                    res.append(Binding('factory',f['fqtype'],f=f,params=ps,names=[f['cls']]))
        return res
    def pick(s,cs,name):
        if len(cs)==1 or not name: return cs[0]
        kw=key_words(name)
        def sc(b): return max(difflib.SequenceMatcher(None,kw,key_words(n)).ratio() for n in b.names)
        # prefer same-kind priority: instance>factory>static>parent
        return max(cs,key=sc)
    def lookup(s,t,name=None,stack=(),want=None):
        t=norm(t)
        cs=s.cands.get(t) or s.cands.get(erase(t)) or []
        if not cs:
            # exact-erasure match among generic keys
            cs=[b for k,v in s.cands.items() for b in v if erase(k)==t] if '<' not in t else []
        if not cs and '<' not in t:
            sn=t.split('.')[-1]
            def _exists(x): return file_for(erase(x))[0] is not None
            alt=[b for k,v in list(s.cands.items()) if k!=t and '<' not in k and k.split('.')[-1]==sn and not (_exists(k) and _exists(t)) for b in v if b.kind in('factory','static','modcall') and not (stack and b.type==stack[-1])]
            if alt:
                cs=alt; s.cands[t]=cs
                s.renamed.append((t,[b.type+' ('+(b.f['cls'] if hasattr(b,'f') else b.names[0])+')' for b in alt]))
        if not cs and t in s.upstream:
            mname=s.upstream[t]
            b=Binding('parent',t,method=mname,names=[mname]); cs=[b]; s.cands[t]=cs
            s.upstream_used[t]=mname
        if not cs:
            cs=s.global_ctor_factory(t)
            if cs: s.cands[t]=cs
        if not cs and s.tier2:
            cs=s.tier2_factories(t)
            if cs: s.cands[t]=cs
        if not cs and t in s.binds:
            d=s.lookup(s.binds[t],name,stack,want)
            b=Binding('alias',t,target=d,names=[erase(t).split('.')[-1]])
            b.params=[]; s.cands[t]=[b]; cs=[b]
        if not cs:
            cp=ctor_params(erase(t))
            if cp and '<' in t:
                from iface import decl_info
                inf=decl_info(erase(t)); tp=re.match(r'\s*<([^>]*)>',inf['header']) if inf else None
                if tp:
                    names=[x.strip().split(':')[0].strip() for x in tp.group(1).split(',')]
                    args=split_top(t[t.index('<')+1:-1])
                    sub=dict(zip(names,args))
                    pk=inf['pkg']
                    cp=[(re.sub(r'\b'+re.escape(pk)+r'\.(\w+)\b',lambda m: sub.get(m.group(1),m.group(0)),pt) if pt!='NULL' else pt,pn) for pt,pn in cp]
            if cp is not None:
                ps=[]
                for pt,pn in cp:
                    if pt=='NULL': ps.append(('null',None,pn,None)); continue
                    m=re.match(r'(app\.util\.supplier\.ValueSupplier|app\.provider2\.Supplier2|app\.provider2\.Supplier|inject\.Provider|javax\.inject\.Provider|dagger\.Lazy)<(.*)>$',norm(pt))
                    if m: ps.append(('lazy' if 'Lazy' in m.group(1) or 'Supplier2' in m.group(1) else 'provider',m.group(2),pn,m.group(1)))
                    else: ps.append(('value',norm(pt),pn,None))
                b=Binding('ctor',t,params=ps,names=[erase(t).split('.')[-1]])
                s.cands[t]=[b]; cs=[b]
        if not cs and name:
            # a type the tree lacks: take the binding the module gives under the same name
            kw=key_words(name)
            byname=[b for v in list(s.cands.values()) for b in v if b.kind in('factory','static','modcall') and kw in [key_words(n) for n in b.names]]
            if len(byname)==1 and file_for(erase(t))[0] is None:
                s.byname.append((t,name,byname[0].type))
                return s._use(byname[0],stack)
        if not cs:
            b=Binding('unresolved',t,names=[]); s.cands[t]=[b]; cs=[b]
        # prefer module/instance over parent
        own=[b for b in cs if b.kind!='parent']
        if not want and not (stack and str(stack[0]).startswith('provision:')): want=s.prefer.get(t)
        w=[x for x in cs if want and want in x.names+([x.f['cls']] if hasattr(x,'f') else [])]
        b=w[0] if w else s.pick(own if own and not all(x.kind=='unresolved' for x in own) else cs,name)
        s.ensure(b,stack)
        return b
    def _use(s,b,stack):
        s.ensure(b,stack)
        return b
    def ensure(s,b,stack):
        if b.field is not None:
            if not getattr(b,'done',False): b.delegate=True
            return
        if b.kind=='unresolved':
            s.unresolved.setdefault(b.type,[]).append(stack[-1] if stack else '?')
        base=re.sub(r'\W','',erase(b.type).split('.')[-1])
        nm=(b.names[0] if b.kind in('parent','instance') else base)
        nm=re.sub(r'\$.*','',nm)
        nm=nm[0].lower()+nm[1:]+'Provider'
        i=2; n0=nm
        while nm in s.usedf: nm=n0[:-8]+str(i)+'Provider'; i+=1
        s.usedf.add(nm)
        b.field=nm
        b.deps=[]
        for p in getattr(b,'params',None) or []:
            if p[0] in('provider','lazy','value') or (p[0]=='instance' and p[1] not in s.modules and p[1] not in s.extra_modules):
                want=s.force.get((b.f['cls'] if hasattr(b,'f') else b.names[0],p[2])) or s.prefer.get(norm(p[1]))
                d=s.lookup(p[1],p[2],stack+(b.type,),want)
                b.deps.append((p,d))
            else:
                b.deps.append((p,None))
        b.done=True
        s.order.append(b)
_orig_lookup=Gen.lookup
def _lk(s,t,name=None,stack=(),want=None):
    b=_orig_lookup(s,t,name,stack,want)
    cs=s.cands.get(norm(t)) or []
    if len(cs)>1:
        s.multi.add((norm(t),name,stack[-1] if stack else '',b.kind+':'+(b.f['cls'] if hasattr(b,'f') else b.names[0]),tuple(x.kind+':'+(x.f['cls'] if hasattr(x,'f') else x.names[0]) for x in cs)))
    return b
Gen.lookup=_lk
Gen.multi=set()
