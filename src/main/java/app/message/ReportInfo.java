/*
 * Wire struct for one report record, serialized as tagged fields 1 to 15. readFrom passes true for
 * tags 1 to 4 and false for tags 5 to 15. writeTo always writes the numeric fields and the byte,
 * but skips any string or nested struct that is null. Nested structs at tags 11 to 13 are decoded
 * against three static prototypes, which are created on first use and shared by all instances. The
 * Tag constructor also fills networkInfo from b_2.b on QalService.context.
 */
package app.message;

import com.tencent.qalsdk.core.b_2;
import com.tencent.qalsdk.service.QalService;

import wire.codec.struct.core.BaseStruct;
import wire.codec.struct.core.StructInputStream;
import wire.codec.struct.core.StructOutputStream;

public final class ReportInfo
  extends BaseStruct
{
  public int reportType = 0;
  public String tag = "";
  public long startTime = 0L;
  private long lastStartTime = 0L;
  public long endTime = 0L;
  public long duration = 0L;
  private long elapsed = 0L;
  private long elapsedBase = 0L;
  public String extraInfo = "";
  private String secondaryInfo = "";
  public ReportDetailA detailsA = null;
  private ReportDetailB detailsB = null;
  public CmdRequest detailsC = null;
  public String networkInfo = "";
  public byte flag = 0;

  public ReportInfo() {
  }

  public ReportInfo(String Tag) {
	  tag = Tag;
	  // Concatenating with the empty string turns whatever b_2.b returns into a String, so
	  // networkInfo is never null after this constructor.
	  networkInfo = ""+b_2.b(QalService.context);
  }
  
  @Override
  public final void readFrom(StructInputStream input)
  {
    this.reportType = input.readInt(this.reportType, 1, true);
    this.tag = input.readString(2, true);
    this.startTime = input.readLong(this.startTime, 3, true);
    this.lastStartTime = input.readLong(this.lastStartTime, 4, true);
    this.endTime = input.readLong(this.endTime, 5, false);
    this.duration = input.readLong(this.duration, 6, false);
    this.elapsed = input.readLong(this.elapsed, 7, false);
    this.elapsedBase = input.readLong(this.elapsedBase, 8, false);
    this.extraInfo = input.readString(9, false);
    this.secondaryInfo = input.readString(10, false);
    
    // Each prototype is built once, and readStruct gets an instance of the nested type expected at
    // tags 11, 12 and 13.
    if (prototypeF == null)
    {
    	prototypeF = new ReportDetailA();
    }
    this.detailsA = ((ReportDetailA)input.readStruct(prototypeF, 11, false));
    
    if (prototypeC == null)
    {
    	prototypeC = new ReportDetailB();
    }
    this.detailsB = ((ReportDetailB)input.readStruct(prototypeC, 12, false));
    
    if (prototypeB == null)
    {
    	prototypeB = new CmdRequest();
    }
    this.detailsC = ((CmdRequest)input.readStruct(prototypeB, 13, false));
    
    this.networkInfo = input.readString(14, false);
    this.flag = input.readByte(this.flag, 15, false);
  }

  @Override
  public final void writeTo(StructOutputStream output)
  {
    // Numeric fields are written unconditionally, zero values included, matching the reads for
    // tags 1 to 8.
    output.writeInt(this.reportType, 1);
    output.writeString(this.tag, 2);
    output.writeLong(this.startTime, 3);
    output.writeLong(this.lastStartTime, 4);
    output.writeLong(this.endTime, 5);
    output.writeLong(this.duration, 6);
    output.writeLong(this.elapsed, 7);
    output.writeLong(this.elapsedBase, 8);
    // Null strings and structs are left out of the output, and their reads pass false, so an
    // absent tag is expected on decode.
    if (this.extraInfo != null) {
      output.writeString(this.extraInfo, 9);
    }
    if (this.secondaryInfo != null) {
      output.writeString(this.secondaryInfo, 10);
    }
    if (this.detailsA != null) {
      output.writeStruct(this.detailsA, 11);
    }
    if (this.detailsB != null) {
      output.writeStruct(this.detailsB, 12);
    }
    if (this.detailsC != null) {
    	output.writeStruct(this.detailsC, 13);
    }
    if (this.networkInfo != null) {
      output.writeString(this.networkInfo, 14);
    }
    // The flag byte is written every time, even when it is zero.
    output.writeByte(this.flag, 15);
  }
  
  /**
   * Static and not reset between reads; every ReportInfo decodes nested structs against these same
   * objects.
   */
  private static CmdRequest prototypeB = null;
  private static ReportDetailB prototypeC = null;
  private static ReportDetailA prototypeF = null;

}
