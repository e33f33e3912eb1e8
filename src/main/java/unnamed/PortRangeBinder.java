package unnamed;

import java.io.IOException;

/**
 * Listens on the first free port of a range that starts at the wanted port, and asks
 * the router to forward that port through the registered port mapping methods.
 */
final class PortRangeBinder extends SocketListener {
    private static final int RANGE = 10;

    static {
        Registry2.register(new NatPmpPortMapper());
    }

    private ServerAddress internalAddress;
    private ServerAddress externalAddress;
    private AddressFormatter mapper;

    private PortRangeBinder(final int port) throws IOException {
        super(port);
    }

    /**
     * Binds the wanted port, or else the next free one of the range.
     *
     * @param bindAddress the local address the peer is told to reach, or null for this machine's address
     * @return null when no port of the range is free; the range ends at the last port there is
     */
    static PortRangeBinder createWithFallback(final String bindAddress, final int port) {
        for (int i = 0; i < RANGE && port + i <= 0xFFFF; i++) {
            final PortRangeBinder binder;
            try {
                binder = new PortRangeBinder(port + i);
            } catch (IOException e) {
                continue;
            }
            binder.mapPort(bindAddress == null ? LocalNetwork.getLocalHostAddress() : bindAddress);
            return binder;
        }
        return null;
    }

    private void mapPort(final String host) {
        this.internalAddress = new ServerAddress(host, getPort(), (byte) 0);
        this.externalAddress = new ServerAddress(host, getPort(), (byte) 0);
        final AddressFormatter[] mappers = Registry2.getAll();
        for (int i = 0; i < mappers.length; i++) {
            try {
                final String error = mappers[i].mapPort(this.internalAddress, this.externalAddress);
                if (error == null) {
                    this.mapper = mappers[i];
                    return;
                }
                Log.warning(error);
            } catch (RuntimeException e) {
                Log.warning(String.valueOf(e));
            }
        }
    }

    /**
     * Removes the port mapping, then closes the server socket.
     */
    public void close() {
        if (this.mapper != null) {
            try {
                this.mapper.unmapPort(this.internalAddress, this.externalAddress);
            } catch (RuntimeException e) {
                Log.warning(String.valueOf(e));
            }
            this.mapper = null;
        }
        super.close();
    }
}
