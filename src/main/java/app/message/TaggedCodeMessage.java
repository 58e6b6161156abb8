/*
 * Code message with a settable level and tag, created with code 0.
 */
package app.message;

public final class TaggedCodeMessage extends CodeMessage
{
	
	/**
	 * 级别
	 */
	public int level;

	/**
	 * 标注
	 */
	public String tag;

	protected TaggedCodeMessage()
	{
		super(0, null);
	}
}
