package unnamed;

final class ReloadRunnable implements Runnable{
	private ClientSession host;

	private NamedItem2 project;

	private String name;

	ReloadRunnable(ClientSession host, NamedItem2 project, String name){
		this.host = host;
		this.project = project;
		this.name = name;
	}

	public final void run(){
		if(host.client.isOpen()){
			host.controller.renameNode(project, name);
		}
	}
}
