import sys,re
from emit import *
def simplify(text,pkg,reserved):
    toks=set(re.findall(r'(?<![\w.])((?:[a-z_][\w]*\.)+[A-Z]\w*)',text))
    imports={}; simple_used={}
    for t in sorted(toks,key=lambda t:(len(t),t)):
        p=t.rsplit('.',1)[0]; n=t.rsplit('.',1)[1]
        if p in('java.lang',): simple_used.setdefault(n,t); continue
        if n in reserved: continue
        if n in simple_used and simple_used[n]!=t: continue
        simple_used[n]=t
    out=text
    for n,t in simple_used.items():
        out=re.sub(r'(?<![\w.])'+re.escape(t)+r'\b',n,out)
    imps=sorted(t for n,t in simple_used.items() if not t.startswith('java.lang.') and t.rsplit('.',1)[0]!=pkg)
    return out,imps
def collect(iface_fqns):
    seen={}; order=[]
    for fq_ in iface_fqns:
        for r in methods(fq_):
            if r[0]!='M': continue
            k=(r[1],tuple(norm(x[0]) for x in r[3]))
            if k in seen: 
                if seen[k][2]!=r[2] and not r[3]: seen[k]=seen[k]+('CONFLICT:'+r[2],) if False else seen[k]
                continue
            seen[k]=r; order.append(r)
    return order
def build(g,E,ms,extra_members=''):
    lines=[]
    prov=[];inj=[];other=[]
    for r in ms:
        name,rt,ps=r[1],r[2],r[3]
        if not ps and rt!='void':
            b=g.lookup(rt,name,('provision:'+name,))
            prov.append((r,b))
        elif len(ps)==1 and rt=='void':
            inj.append(r)
        else: other.append(r)
    injcode=[]
    for r in inj:
        t=r[3][0][0]; pn=r[3][0][1]
        f=injector_for(t)
        body=[]
        if f is None:
            g.notes.append('no members injector for %s'%t)
        else:
            for st in f['statics']:
                if not st['name'].startswith('inject') or len(st['params'])!=2: continue
                vt=norm(fq(f,st['params'][1][0]))
                m=re.match(r'(dagger\.Lazy|Uk\.a_2|app\.provider2\.Supplier2|inject\.Provider|javax\.inject\.Provider|app\.util\.supplier\.ValueSupplier)<(.*)>$',vt)
                if m:
                    d=g.lookup(m.group(2),st['name'][6:],('inject:'+t,))
                    v=('DoubleCheck.lazy(%s)' if 'Lazy' in m.group(1) or 'a_2' in m.group(1) or 'Supplier2' in m.group(1) else '%s')%d.field
                else:
                    d=g.lookup(vt,st['name'][6:],('inject:'+t,))
                    v=E.val(d,None)
                body.append('      %s.%s(%s, %s);'%(f['pkg']+'.'+f['cls'],st['name'],pn,v))
        injcode.append((r,body))
    # constructor
    ctor=[]
    dele=[b for b in g.order if getattr(b,'delegate',False) and b.kind not in('parent',)]
    for b in dele: ctor.append('      this.%s = new DelegateFactory<>();'%b.field)
    fields=[]
    for b in g.order:
        if b.kind=='parent':
            b.field_emitted=True
    for b in g.order:
        if b.kind=='parent' and True:
            pass
        init=E.init(b)
        fields.append('    public final Provider<%s> %s;\n'%(jt(b.type),b.field))
        if getattr(b,'delegate',False): ctor.append('      DelegateFactory.setDelegate(%s, %s);'%(b.field,init))
        else: ctor.append('      this.%s = %s;'%(b.field,init))
    meth=[]
    for r,b in prov:
        meth.append('''
    @Override
    public %s %s() {
      return %s;
    }
'''%(jt(r[2]),r[1],E.val(b,None)))
    for r,body in injcode:
        meth.append('''
    @Override
    public void %s(%s %s) {
%s
    }
'''%(r[1],jt(r[3][0][0]),r[3][0][1],'\n'.join(body)))
    # parent bindings that nothing takes as a provider need no field of their own
    inner=E.inner
    for b in [x for x in g.order if x.kind=='parent']:
        pat=re.compile(r'\b'+re.escape(b.field)+r'\b')
        cls=b.field[0].upper()+b.field[1:]
        uses=sum(len(pat.findall(t)) for t in ctor+meth+inner)
        if uses<=1:
            fields=[f for f in fields if not pat.search(f)]
            ctor=[c for c in ctor if not pat.search(c)]
            inner=[c for c in inner if 'class %s '%cls not in c]
    E.inner[:]=inner
    return fields,ctor,meth,other
