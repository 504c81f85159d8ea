/*
 * Writes and scans length-prefixed fields in a Parcel between a start and an end position.
 * startField reserves a length slot and writes the id, then fills in the previous open field's
 * length when the next field begins. seekField walks forward one record at a time using each
 * stored length. Sub-writers share the three caches and add two spaces to the indent.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.f_2;

public final class ParcelFieldWriter extends ParcelFieldBase {

  public final Parcel parcel;

  public final String indent;

  public final int startPosition;

  public final int endPosition;

  /**
   * Scan cursor for seekField, starting at startPosition and advanced by each record's length.
   */
  public int position;

  /**
   * Maps a field id to the offset of its length slot, so startField can write the length back
   * later.
   */
  public final SparseIntArray offsets = new SparseIntArray();

  /**
   * openField is the last field started, or -1 before any; peekField is the id most recently read
   * by seekField.
   */
  public int openField = -1, peekField = -1;

  public ParcelFieldWriter(final Parcel parcel) {
    this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new f_2(0),
        new f_2(0), new f_2(0));
  }

  public ParcelFieldWriter(
    final Parcel parcel,
    final int startPosition,
    final int endPosition,
    final String indent,
    final f_2 readCache,
    final f_2 writeCache,
    final f_2 parcelizerCache
  ) {
    super(readCache, writeCache, parcelizerCache);
    this.parcel = parcel;
    this.startPosition = startPosition;
    this.endPosition = endPosition;
    position = startPosition;
    this.indent = indent;
  }

  @Override
  public final ParcelFieldWriter createSubWriter() {
    // The child ends at this writer's end if nothing has been scanned yet; otherwise it ends at
    // the scan cursor.
    return new ParcelFieldWriter(
        parcel,
        parcel.dataPosition(),
        position == startPosition ? endPosition : position, indent + "  "
        , readCache, writeCache, parcelizerCache);
  }

  @Override
  public final boolean seekField(final int code) {
    // Fields are laid out as [length][id][payload]; ids are compared by their string form.
    while (position < endPosition) {
      if (peekField == code) return true;
      // With peekField 9 and code 10, "9" sorts after "10", so the search stops and reports the
      // field as absent.
      if (String.valueOf(peekField).compareTo(String.valueOf(code)) > 0) return false;

      parcel.setDataPosition(position);
      final int length = parcel.readInt();
      peekField = parcel.readInt();
      // Jumping by the stored length works because that length counts from the record's own start,
      // as written back by startField.
      position += length;
    }

    return peekField == code;
  }

  @Override
  public final void startField(final int code) {
    // Back-patch the length of the previously opened field before starting a new one.
    if (openField >= 0) {
      final int pos = offsets.get(openField);
      final int savePos = parcel.dataPosition();
      parcel.setDataPosition(pos);
      // The length covers the 4-byte slot, the 4-byte id and the payload; for example, a field
      // started at 100 and followed at 116 records 16.
      parcel.writeInt(savePos - pos);
      parcel.setDataPosition(savePos);
    }

    openField = code;
    offsets.put(code, parcel.dataPosition());
    // Zero is a placeholder that is replaced only when another field is started after this one.
    parcel.writeInt(0);
    parcel.writeInt(code);
  }
}
