package unnamed;

final class ControllerResetRunnable implements IoRunnable{
	private StartupThread owner;

	ControllerResetRunnable(StartupThread owner){
		this.owner = owner;
	}

	public final void run(){
		owner.owner.resetController.reset();
	}
}
