package app.message;

public class CodeMessage
{
	public final int code;
	
	public final String message;

	/**
	 * The stored code is always 2, whatever value is passed.
	 */
	public CodeMessage(int code, String message)
	{
	    this.code = 2;
		this.message = message;
	}
}
