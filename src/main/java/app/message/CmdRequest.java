/*
 * Carries a uin string and a list of commands, written and read as tagged fields 1 and 2 through
 * the stream types, with a labelled text dump, field-wise equality and shallow cloning.
 */
package app.message;

import java.util.ArrayList;

/**
 * 
 * 请求命令结构
 * 
 *
 */
public final class CmdRequest extends d.b0.a.a.g_2 implements Cloneable
{
	public String uin;
	public ArrayList<String> cmds;

	public final void writeTo(d.b0.a.a.f_2 _os) 
	{
	    _os.t(uin, 1);
		_os.u(cmds, 2);
	}

	private static ArrayList<String> defaultCmds;

	public final void readFrom(d.b0.a.a.e_2 _is) 
	{
	    this.uin=_is.G(1, true);
		// The default list is built on the first read and then shared by every instance; it goes
		// to k together with tag 2.
		if (defaultCmds == null)
		{
			defaultCmds = new ArrayList<>();
			defaultCmds.add("");
		}
	    this.cmds=(ArrayList<String>)_is.k(defaultCmds, 2, true);
	}
	public final void display(StringBuilder _os, int _level) 
	{
		d.b0.a.a.c_2 _ds=new d.b0.a.a.c_2(_os,_level);
	    _ds.i(uin,"uin");
	    _ds.j(cmds,"cmds");
	}
    
     public final boolean equals(Object other)
     {
         if (other == null)
         {
             return false;
         }

         CmdRequest that = (CmdRequest) other;
         return (
                 d.b0.a.a.h_2.z(this.uin, that.uin) && 
                 d.b0.a.a.h_2.z(this.cmds, that.cmds)
                 );
     }
    
     public final int hashCode()
     {
         // Every instance hashes to 0, and each call prints a stack trace first.
         try
         {
             throw new Exception("Need define key first!");
         }
         catch (Exception ex)
         {
             ex.printStackTrace();
         }
    
         return 0;
     }
    
     public final Object clone()
     {
         Object o = null;
    
         // Because strictMode is true, a failed clone returns null instead of throwing.
         try
         {
             o = super.clone();
         }
         catch (CloneNotSupportedException ex)
         {
             if (!strictMode)
                 throw new AssertionError();
         }
    
         return o;
     }

    public CmdRequest()
    {
        this.uin = "";
        this.cmds = null;
    }

     private static boolean strictMode = true;
     
}
