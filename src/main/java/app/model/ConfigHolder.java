/*
 * Each onClick call runs the caller-supplied no-argument function and ignores the view passed in.
 */
package app.model;

public final class ConfigHolder extends BaseModel {

	/**
	 * Function supplied by the caller.
	 */
	public final kotlin.jvm.functions.Function0 callback;

	public ConfigHolder(kotlin.jvm.functions.Function0 callback) {
		super();
		this.callback = callback;
	}

	@Override
	public void onClick(android.view.View view) {
		callback.invoke();
	}

}
