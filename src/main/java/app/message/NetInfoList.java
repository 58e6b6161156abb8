/*
 * Wire struct holding a list of NetInfo entries, carried as field tag 1. readFrom decodes the list
 * with a shared static one-element list as the prototype for its elements, and writeTo writes the
 * list back under the same tag. display prints it under the name netInfos, and equals compares the
 * two lists through StructUtil.
 */
package app.message;

import java.util.ArrayList;

import wire.codec.struct.core.BaseStruct;
import wire.codec.struct.core.StructDisplayer;
import wire.codec.struct.core.StructInputStream;
import wire.codec.struct.core.StructOutputStream;
import wire.codec.struct.core.StructUtil;

/**
* 网络信息列表
*/
public final class NetInfoList
  extends BaseStruct
  implements Cloneable
{
  /**
   * Null until readFrom assigns it or a caller sets it; writeTo passes it on as it is.
   */
  public ArrayList<NetInfo> netInfos = null;
  /**
   * Created on the first readFrom call and then shared by every instance, so later decodes reuse
   * the same prototype element.
   */
  private static ArrayList<NetInfo> cache_netInfos = null;
  private static boolean strictClone = true;

  @Override
  public final Object clone()
  {
    Object obj;
    try
    {
      obj = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      if (!strictClone)
      {
        throw new AssertionError();
      }
      obj = null;
    }
    return obj;
  }

  @Override
  public final void display(StringBuilder s, int level)
  {
    StructDisplayer dis = new StructDisplayer(s, level);
    dis.display(this.netInfos, "netInfos");
  }

  @Override
  public final boolean equals(Object obj)
  {
	if (obj == null){
		return false;
	}
	NetInfoList o = (NetInfoList)obj;
	return StructUtil.equals(this.netInfos, o.netInfos);
  }

  @Override
  public final int hashCode()
  {
    int result = 0;
    try
    {
      throw new Exception("Need define key first!");
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    return result;
  }

  @Override
  public final void readFrom(StructInputStream input)
  {
    // the cached list holds one element as the element prototype for decoding
    if (cache_netInfos == null)
    {
      cache_netInfos = new ArrayList<NetInfo>();
      NetInfo netInfo = new NetInfo();
      cache_netInfos.add(netInfo);
    }
    this.netInfos = ((ArrayList<NetInfo>)input.readList(cache_netInfos, 1, true));
  }

  @Override
  public final void writeTo(StructOutputStream output)
  {
    output.writeList(this.netInfos, 1);
  }
}
