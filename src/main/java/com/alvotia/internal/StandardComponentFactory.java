package com.alvotia.internal;

public final class StandardComponentFactory implements ComponentFactory {
    public final ShellCommandTask task;
    public final SinkPair sinkPair;

    public StandardComponentFactory(JsonConfig config, ShellCommandRunner serviceProvider,
            ReduceOperations invoker) {
        this.task = new ShellCommandTask(config, serviceProvider,
                new TaskOptions(), invoker);
        this.sinkPair = new SinkPair(ResultValueMapper.INSTANCE, StoredValueMapper.INSTANCE);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final PairMatcher createMatcher() {
        return new DefaultEmitter();
    }

    @Override
    public final SinkHandle getSink() {
        return sinkPair;
    }

    @Override
    public final CollectorSource getSource() {
        return task;
    }
}
