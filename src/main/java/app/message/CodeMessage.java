/*
 * Holds a fixed numeric code and a message string.
 */
package app.message;

public class CodeMessage
{
	public final int code;
	
	public final String message;

	public CodeMessage(int code, String message)
	{
		this.code = code;
		this.message = message;
	}
}
