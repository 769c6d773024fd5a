package app.util2;

// Runs the task and always releases the gate afterwards, even if the task throws.
public class ReleasingRunnable implements Runnable {

	public final TaskRunner.ClickGate gate;
	public final Runnable  task;

	public ReleasingRunnable(TaskRunner.ClickGate gate, Runnable task) {

		// Neither argument is checked; a null task throws from run, and the finally block still
		// releases the gate.
		this.gate = gate;
		this.task = task;
	}

	@Override
	public void run() {

		try {
			this.task.run();
		} finally {
			this.gate.release();
		}
	}
}
