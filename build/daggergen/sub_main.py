import sys
from assemble import *
def run(cfg,out,upstream=None):
    pkg=cfg['pkg']; dirp=cfg['dir']
    def pred(f):
        p=f['path']; return p.startswith(dirp) and p.count('/')==dirp.count('/') and not f['cls'].startswith('Dagger')
    inst=[(n,t,nl) for n,t,nl,_ in cfg['setters']]+[('this',cfg['comp'],False)]
    g=Gen(cfg['comp'],pred,inst,{},parent=('parentComponent',cfg['parent']))
    if upstream: g.upstream.update(upstream)
    g.binds.update(cfg.get('binds',{})); g.force.update(cfg.get('force',{})); g.prefer.update(cfg.get('prefer',{}))
    E=Emitter(g,pkg,cfg['outer'],cfg['impl'],cfg['comp'],None,None)
    E.parent_field='parentComponent'; E.parent_type=cfg['parent']
    ms=collect([cfg['comp']])
    extra=cfg.get('inject')
    if extra: ms.append(('M','inject','void',[(extra,'interactor')],False,cfg['comp']))
    fields,ctor,meth,other=build(g,E,ms)
    # parent provider fields are built from the constructor parameter
    unres=[b for b in g.order if b.kind=='unresolved']
    S=cfg['setters']
    bfields='\n'.join('    public %s %s;\n'%(t,n) for n,t,nl,_ in S)
    bsetters=''.join('''
    @Override
    public %s %s(%s %s) {
      this.%s = %s;
      return this;
    }
'''%(cfg['builder_ret'],m,t,n,n,(n if nl else 'checkNotNull(%s)'%n)) for n,t,nl,m in S)
    checks=''.join('      checkBuilderRequirement(%s, %s.class);\n'%(n,re.sub(r'<.*','',t)) for n,t,nl,_ in S if not nl)
    cparams=', '.join('%s %s'%(t,n+'Param') for n,t,nl,_ in S)
    cargs=', '.join(n for n,t,nl,_ in S)
    cassign=''.join('      this.%s = %sParam;\n'%(n,n) for n,t,nl,_ in S)
    ffields=''.join('    public final %s %s;\n\n'%(t,n) for n,t,nl,_ in S)
    ctor=[c.replace('InstanceFactory.create(this)','InstanceFactory.<%s>create(this)'%cfg['comp']) for c in ctor]
    ctor=[re.sub(r'InstanceFactory\.(create|createNullable)\((\w+)\)',lambda m: 'InstanceFactory.%s(%sParam)'%(m.group(1),m.group(2)) if m.group(2)!='this' else m.group(0),c) for c in ctor]
    missing='''
    /**
     * Stands for a binding whose class the tree does not hold yet (see the type named); it fails
     * only when something asks for it.
     */
    public static <T> Provider<T> missingBinding(final String type) {
      return new Provider<T>() {
        @Override
        public T get() {
          throw new IllegalStateException("No binding for " + type);
        }
      };
    }
''' if unres else ''
    text='''package %(pkg)s;

import static inject.Preconditions.checkBuilderRequirement;
import static inject.Preconditions.checkNotNull;
import static inject.Preconditions.checkNotNullFromComponent;

import inject.DelegateFactory;
import inject.DoubleCheck;
import inject.InstanceFactory;
import inject.Provider;
@@IMPORTS@@

/**
%(doc)s
 */
public final class %(outer)s {
  private %(outer)s() {
  }

  public static %(builder_iface)s builder() {
    return new Builder();
  }

  public static final class Builder implements %(builder_iface)s {
%(bfields)s%(bsetters)s
    @Override
    public %(comp)s build() {
%(checks)s      return new %(impl)s(%(cargs)s);
    }
  }

  public static final class %(impl)s implements %(comp)s {
%(ffields)s@@FIELDS@@
    public %(impl)s(%(cparams)s) {
%(cassign)s      // Each provider is built after the providers it takes; bindings that take part in a cycle
      // start as DelegateFactory and are set where their own factory is built.
@@CTOR@@
    }
@@METH@@@@MISSING@@@@INNER@@  }
}
'''%dict(pkg=pkg,doc=cfg['doc'],outer=cfg['outer'],builder_iface=cfg['builder_iface'],bfields=bfields,bsetters=bsetters,comp=cfg['comp'],checks=checks,impl=cfg['impl'],cargs=cargs,ffields=ffields,cparams=cparams,cassign=cassign)
    text=text.replace('@@FIELDS@@','\n'.join(fields)).replace('@@CTOR@@','\n'.join(ctor)).replace('@@METH@@',''.join(meth)).replace('@@MISSING@@',missing).replace('@@INNER@@',''.join(E.inner))
    reserved={b.field[0].upper()+b.field[1:] for b in g.order}|{'Builder',cfg['impl'],'Provider','DoubleCheck','InstanceFactory','DelegateFactory'}
    head,sep,rest=text.partition('@@IMPORTS@@')
    rest,imps=simplify(rest,pkg,reserved)
    text=head+sep+rest
    text=text.replace('@@IMPORTS@@','\n'.join('import %s;'%i for i in imps))
    self_name=cfg['comp'].split('.')[-1]; self_name=self_name[0].lower()+self_name[1:]+'Provider'
    if not re.search(r'\b'+self_name+r'\b',text): text=re.sub(r'\bthisProvider\b',self_name,text)
    open(out,'w').write(text)
    print('bindings',len(g.order),collections.Counter(b.kind for b in g.order))
    print('unresolved:',len(unres))
    for b in unres: print('  ',b.type,'<-',g.unresolved.get(b.type))
    print('renamed:'); [print('  ',a,'<=',b) for a,b in g.renamed]
    print('by name:'); [print('  ',a,name,'<=',b) for a,name,b in g.byname]
    print('other methods:',[(r[1],r[2]) for r in other]); print('notes',g.notes)
    return g
