package unnamed;

final class ItemListRunnable implements Runnable{
	private ClientSession host;

	private CacheEntry[] items;

	ItemListRunnable(ClientSession host, CacheEntry[] items){
		this.host = host;
		this.items = items;
	}

	public final void run(){
		if(host.client.isOpen()){
			host.controller.removeItems(items);
		}
	}
}
