/*
 * Holds a sid string, a long processIp and an int processPort, numbered 1 to 3. writeTo passes
 * them to _os, and readFrom fills them from _is. sid is sent with no null check and read with
 * true, while the two numbers are always sent and read with false. Both name methods return
 * FileCloud.stSession, which does not match the class name. equals compares all three fields, and
 * hashCode returns 0 for every instance.
 */
package app.filecloud;

import d.b0.a.a.c_2;
import d.b0.a.a.e_2;
import d.b0.a.a.f_2;
import d.b0.a.a.h_2;

public final class SessionInfo extends d.b0.a.a.g_2 implements Cloneable
{

    /**
     * Starts as an empty string rather than null, so writeTo gets a non-null sid from a default
     * instance unless setSid(null) is called.
     */
    public String sid = "";

    /**
     * 处理该会话的IP
     */
    public long processIp = 0L;

    /**
     * 处理该会话的端口
     */
    public int processPort = 0;

    public SessionInfo()
    {
    }

    /**
     * Stores the arguments as given, with no null check on sid.
     */
    public SessionInfo(String sid, long processIp, int processPort)
    {
        this.sid = sid;
        this.processIp = processIp;
        this.processPort = processPort;
    }

    public String getMessageName()
    {
        // Returns a literal that differs from the class name; getFullName must return the same
        // string.
        return "FileCloud.stSession";
    }

    public String getFullName()
    {
        return "FileCloud.stSession";
    }


    @Override
    public void writeTo(f_2 _os)
    {
        _os.t(sid, 1);
        // processIp is a long and goes through _os.j, while processPort, an int, goes through
        // _os.i. Changing processIp's type means changing both this call and the _is.i call in
        // readFrom.
        _os.j(processIp, 2);
        _os.i(processPort, 3);
    }

    @Override
    public void readFrom(e_2 _is)
    {
        this.sid = _is.G(1, true);
        // Both numeric reads pass the current field value as the first argument.
        this.processIp = _is.i(this.processIp, 2, false);
        this.processPort = _is.h(this.processPort, 3, false);
    }

    @Override
    public void display(StringBuilder _os, int _level)
    {
        c_2 _ds = new c_2(_os, _level);
        _ds.i(this.sid, "sid");
        // The long goes through f and the int through e, the same split as on the write side.
        _ds.f(this.processIp, "process_ip");
        _ds.e(this.processPort, "process_port");
    }

    @Override
    public void displaySimple(StringBuilder _os, int _level)
    {
        c_2 _ds = new c_2(_os, _level);
        _ds.D(this.sid, true);
        _ds.A(this.processIp, true);
        // false marks processPort as the last field.
        _ds.z(this.processPort, false);
    }

    @Override
    public Object clone()
    {
        Object o = null;
        try
        {
            // A CloneNotSupportedException is swallowed, and null is returned.
            o = super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
        }
        return o;
    }

    @Override
    public boolean equals(Object o)
    {
        // Only null is rejected; another type throws ClassCastException at the cast.
        if (o == null)
        {
            return false;
        }
        SessionInfo t = (SessionInfo)o;
        // sid goes through h_2.z, the long processIp through h_2.y and the int processPort through
        // h_2.x.
        return (h_2.z(this.sid, t.sid)
                && h_2.y(this.processIp, t.processIp)
                && h_2.x(this.processPort, t.processPort));
    }

    @Override
    public int hashCode()
    {
        try
        {
            // Prints this stack trace on each call and returns 0 for every instance.
            throw new Exception("Need define key first!");
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return 0;
    }

    public String getSid()
    {
        return sid;
    }

    public long getProcessIp()
    {
        return processIp;
    }

    public int getProcessPort()
    {
        return processPort;
    }

    public void setSid(String sid)
    {
        this.sid = sid;
    }

    public void setProcessIp(long processIp)
    {
        this.processIp = processIp;
    }

    public void setProcessPort(int processPort)
    {
        this.processPort = processPort;
    }

}
