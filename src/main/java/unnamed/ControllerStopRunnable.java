package unnamed;

final class ControllerStopRunnable implements IoRunnable{
	private StartupThread owner;

	ControllerStopRunnable(StartupThread owner){
		this.owner = owner;
	}

	public final void run(){
		owner.owner.controller.stop();
	}
}
