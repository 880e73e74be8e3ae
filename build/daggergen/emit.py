import sys,re,json
from gen import *
from graph import fq
INJ=[f for f in FS if 'statics' in f and (f['cls'].endswith('Injector') or f.get('iface','').split('.')[-1] in('MembersInjector','b_2'))]
def injector_for(t):
    for f in INJ:
        if f.get('type') and norm(fq(f,f['type']))==norm(t): return f
    return None
def jt(t):
    """java type text (FQ; simplified later)"""
    return t.replace('kotlin.Unit','kotlin.Unit')
def wrap_provider(expr,base):
    if base in (None,'inject.Provider','inject.Factory'): return expr
    return expr+'::get'
class Emitter:
    def __init__(s,g,pkg,outer,impl,iface_expr,builder_iface,builder_methods,parent_field=None,iface_fqn=None):
        s.g=g; s.pkg=pkg; s.outer=outer; s.impl=impl; s.iface_expr=iface_expr
        s.builder_iface=builder_iface; s.builder_methods=builder_methods; s.parent_field=parent_field
        s.inner=[]; s.lines=[]
    def val(s,d,p):
        """expression giving the value of dependency binding d"""
        if d.kind=='parent': return 'checkNotNullFromComponent(%s.%s())'%(s.parent_field,d.method)
        return d.field+'.get()'
    def prov(s,d,base=None):
        if d.kind=='parent' and not d.field_emitted: pass
        return wrap_provider(d.field,base)
    def args(s,b):
        out=[]
        for p,d in b.deps:
            kind=p[0]
            if kind=='null': out.append('null'); continue
            if d is None: out.append(s.g.modules.get(norm(p[1])) or s.g.extra_modules.get(norm(p[1])) or p[1]); continue
            if b.kind=='factory' and kind in('provider','lazy'): out.append(s.prov(d,p[3]))
            elif kind=='provider': out.append(s.prov(d,p[3]))
            elif kind=='lazy': out.append('DoubleCheck.lazy(%s)'%d.field)
            else: out.append(s.val(d,p))
        return out
    def init(s,b):
        T=jt(b.type)
        if b.kind=='instance':
            return 'InstanceFactory.%s(%s)'%('createNullable' if b.nullable else 'create',b.field_src)
        if b.kind=='factory':
            return 'DoubleCheck.provider(%s.create(%s))'%(b.f['pkg']+'.'+b.f['cls'],', '.join(s.args(b)))
        if b.kind=='parent':
            cls=b.field[0].upper()+b.field[1:]
            s.inner.append('''
    public static final class %s implements Provider<%s> {
      public final %s %s;

      public %s(%s %s) {
        this.%s = %s;
      }

      @Override
      public %s get() {
        return checkNotNullFromComponent(%s.%s());
      }
    }
'''%(cls,T,s.parent_type,s.parent_field,cls,s.parent_type,s.parent_field,s.parent_field,s.parent_field,T,s.parent_field,b.method))
            return 'new %s(%s)'%(cls,s.parent_field+'Param')
        if b.kind=='alias':
            return '(Provider) %s'%b.target.field
        if b.kind=='set':
            return 'SetFactory.<%s>builder(%d, 0)%s.build()'%(re.sub(r'^java.util.Set<(.*)>$',r'\1',T),len(b.deps),''.join('.addProvider(%s)'%d.field for p,d in b.deps))
        if b.kind=='unresolved':
            return 'missingBinding("%s")'%b.type
        if b.kind=='static':
            call='%s.%s(%s)'%(b.f['pkg']+'.'+b.f['cls'],b.st['name'],', '.join(s.args(b)))
        elif b.kind=='modcall':
            fn=b.fn
            tgt=b.expr if not fn['static'] else b.mod
            call='%s.%s(%s)'%(tgt,fn['jname'],', '.join(s.args(b)))
        elif b.kind=='ctor':
            call='new %s(%s)'%(T,', '.join(s.args(b)))
        cls=b.field[0].upper()+b.field[1:]
        s.inner.append('''
    public final class %s implements Provider<%s> {
      @Override
      public %s get() {
        return %s;
      }
    }
'''%(cls,T,T,call))
        return 'DoubleCheck.provider(new %s())'%cls
