package unnamed;

final class ItemRunnable implements Runnable{
	private ClientSession host;

	private CacheEntry[] items;

	ItemRunnable(ClientSession host, CacheEntry[] items){
		this.host = host;
		this.items = items;
	}

	public final void run(){
		host.controller.addItems(items);
	}
}
