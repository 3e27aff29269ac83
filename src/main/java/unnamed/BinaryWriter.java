package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Abstracts a method for writing binary files.
 * 
 * <p>This interface abstracts a way to write a file
 * to disk, or perhaps write the file to a memory buffer.
 * <p>
 * This class is not intented to provide any Excel or data structures knowledge,
 * and is only responsible for writing bytes to the file
 */
public interface BinaryWriter
{
  /**
   * Writes the entire data to the specified stream.  The final workbook data
   * is only actually combined when this method is called
   *
   * @param os the stream to write the workbook data to
   * @exception IOException
   */
  public abstract void writeTo(OutputStream os) 
    throws IOException;

  /**
   * Write a byte array to the current file position.
   *
   * @param data the data to write
   * @exception IOException 
   */
  public abstract void write(byte[] data) throws IOException;

  /**
   * Write a byte array at the given position.
   * 
   * @param data the data to write
   * @param position the byte position to write the data
   * @throws IOException
   */
  public abstract void writeAt(byte[] data, int position) throws IOException;

  /**
   * Close the file or stream.  No subsequent writes/seeks
   * can be made to the file/stream once it has been closed
   */
  public abstract void close() throws IOException;

  /**
   * Get the current file position.
   *
   * @return current offset in file
   * @exception IOException
   */
  public int getPosition() throws IOException;
}
