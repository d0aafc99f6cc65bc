package app.model;

public final class ConfigHolder extends BaseModel {

	/**
	 * Function supplied by the caller.
	 */
	public final xc.a_2 callback;

	/**
	 * The callback is stored as given, and null is not rejected.
	 */
	public ConfigHolder(xc.a_2 callback) {
		super();
		this.callback = callback;
	}

}
