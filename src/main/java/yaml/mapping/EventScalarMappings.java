/*
 * Fills two static int tables once, at class initialization, each sized to the constant count of
 * its enum, Event.ID or ScalarStyle, with four slots set to case numbers 1 to 4 and all other
 * slots left 0.
 */
package yaml.mapping;

import org.snakeyaml.engine.v2.common.ScalarStyle;
import org.snakeyaml.engine.v2.events.Event;

// Ordinal-indexed lookup tables for switches over event ids and scalar styles.
public abstract class EventScalarMappings {
  public static final int[] $EnumSwitchMapping$0;
  public static final int[] $EnumSwitchMapping$1;

  static {
    int[] is = new int[Event.ID.values().length];
    // Catching NoSuchFieldError leaves that slot at 0 instead of failing class initialization when
    // the referenced constant is absent from the enum at run time.
    try {
      Event.ID id = Event.ID.Alias;
      is[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Event.ID id = Event.ID.Alias;
      is[6] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      Event.ID id = Event.ID.Alias;
      is[8] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      Event.ID id = Event.ID.Alias;
      is[5] = 4;
    } catch (NoSuchFieldError e) {}
    // Lookups give is[0]=1, is[6]=2, is[8]=3, is[5]=4; index 3, for example, yields 0.
    $EnumSwitchMapping$0 = is;
    int[] is1 = new int[ScalarStyle.values().length];
    try {
      ScalarStyle style = ScalarStyle.DOUBLE_QUOTED;
      is1[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ScalarStyle style = ScalarStyle.DOUBLE_QUOTED;
      is1[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ScalarStyle style = ScalarStyle.DOUBLE_QUOTED;
      is1[3] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ScalarStyle style = ScalarStyle.DOUBLE_QUOTED;
      is1[2] = 4;
    } catch (NoSuchFieldError e) {}
    // Likewise is1[0]=1, is1[1]=2, is1[3]=3, is1[2]=4.
    $EnumSwitchMapping$1 = is1;
  }
}
