/*
 * Code message fixed to code 2, carrying an extra text.
 */
package app.message;

public final class TextCodeMessage extends CodeMessage
{
	public final String text;

	public TextCodeMessage(String text, String message)
	{
		super(2, message);
		this.text = text;
	}
}
