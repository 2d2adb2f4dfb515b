package buffer;

import support.BufferHelper;

import java.nio.ByteBuffer;

public abstract class BufferView {
   public ByteBuffer buffer;

   /**
    * Starting point within the buffer of this view.
    */
   public int offset;

   /**
    * Upper bound, relative to the offset, of the indices readable in this view.
    */
   public int limit;

   public int flags;

   public BufferView() {
        if (BufferHelper.DEFAULT == null) {
          BufferHelper.DEFAULT = new BufferHelper(6);
        }
   }

   /**
    * Read a short in the buffer, based at the buffer offset and at the given index.
    *
    * @param index Location to read for the short in the buffer
    * @return The short data at the given index, or 0 if the index exceed the view boundary.
    */
   public final int readShort(int index) {
      if (index < limit) {
         return buffer.getShort(offset + index);
      }
      return 0;
   }
}
