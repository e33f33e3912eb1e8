package unnamed;

final class ItemListFlagRunnable implements Runnable{
	private ClientSession host;

	private CacheEntry[] items;

	private boolean flag;

	ItemListFlagRunnable(ClientSession host, CacheEntry[] items, boolean flag){
		this.host = host;
		this.items = items;
		this.flag = flag;
	}

	public final void run(){
		if(host.client.isOpen()){
			host.controller.updateItems(items, flag);
		}
	}
}
