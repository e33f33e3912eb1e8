package unnamed;

final class ServiceTask extends ConnectTask {

    private ServerAddress qualifier;

    private ServiceController owner;

    ServiceTask(ServiceController owner, MessageRouter commandSource, ServerAddress target, String command, String response, ServerAddress qualifier) {
        super(commandSource, target, command, response);
        this.owner = owner;
        this.qualifier = qualifier;
    }

    @Override
    public final int getPacketLimit() {
        return owner.getTimeout();
    }

    @Override
    public final boolean shouldFail() {
        return owner.client.getSettings().isEnabled(StringDecoder.decode(""));
    }

    @Override
    public final CacheCallback createLogger() {
        return owner.client.createCallback(StringDecoder.decode("") + serviceName + " (" + qualifier + ")");
    }

    @Override
    public final void terminate() {

        super.terminate();

        if (!owner.disposed && !owner.stopTask.isRunning()) {

            log(StringDecoder.decode(""));
            owner.restart(null);
        }
    }

}
