/*
 * Gives Room its open-time callbacks for schema version 4 of the database holding the power_log
 * table. createAllTables builds the table and stores the identity hash in room_master_table. On
 * later opens Room compares that stored hash with the one passed to the constructor.
 * onValidateSchema compares the live table's columns with the shape PowerLog expects.
 * onPostMigrate removes leftover FTS sync triggers, and onOpen passes each opened connection to
 * the database's invalidation tracker.
 */
package com.norralix.controller.data

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class PowerLogOpenHelper : RoomOpenDelegate {
  private val database: AppDatabase_Impl

  /**
   * The first hash must equal the one written into room_master_table by createAllTables, or Room
   * treats the stored schema as different from this one.
   */
  constructor(database: AppDatabase_Impl) : super(
      4,
      "97359e05ad71d90be8b394940811db88",
      "200ed36babda25ef36502920636c8992"
  ) {
    this.database = database
  }

  public override fun createAllTables(connection: SQLiteConnection) {
    // Column types follow PowerLog: Long and Int become INTEGER, Double becomes REAL and String
    // becomes TEXT, all NOT NULL because no field is nullable.
    connection.execSQL(
        "CREATE TABLE IF NOT EXISTS `power_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `voltageMicrovolts` REAL NOT NULL, `currentMicroamps` REAL NOT NULL, `temperatureCelsius` REAL NOT NULL, `batteryPercentage` INTEGER NOT NULL)"
    )
    connection.execSQL(
        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
    )
    // A fixed id of 42 with INSERT OR REPLACE keeps exactly one identity row, overwriting any hash
    // from an earlier schema.
    connection.execSQL(
        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '97359e05ad71d90be8b394940811db88')"
    )
  }

  /**
   * Only power_log is dropped, so room_master_table and its hash row survive until createAllTables
   * replaces them.
   */
  public override fun dropAllTables(connection: SQLiteConnection) {
    connection.execSQL("DROP TABLE IF EXISTS `power_log`")
  }

  public override fun onCreate(connection: SQLiteConnection) {
  }

  public override fun onOpen(connection: SQLiteConnection) {
    // Prepares the invalidation tracker's modification log on this connection
    database.initInvalidationTracker(connection)
  }

  public override fun onPreMigrate(connection: SQLiteConnection) {
  }

  public override fun onPostMigrate(connection: SQLiteConnection) {
    // Drop the FTS content sync triggers
    val existingTableNames: MutableList<String> = mutableListOf<String>()
    // Names are gathered into a list first so the query statement is closed before any DROP runs
    // on the same connection.
    connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { _stmt ->
      while (_stmt.step()) {
        existingTableNames.add(_stmt.getText(0))
      }
    }
    for (tableName in existingTableNames) {
      // The prefix filter limits dropping to Room's FTS content sync triggers, and every other
      // trigger is kept.
      if (tableName.startsWith("room_fts_content_sync_")) {
        connection.execSQL("DROP TRIGGER IF EXISTS $tableName")
      }
    }
  }

  public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
    val _columnsPowerLog: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
    // Primary key position 1 marks id as the only key column, and 0 on every other column means it
    // is not part of the key.
    _columnsPowerLog.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsPowerLog.put("sessionId", TableInfo.Column("sessionId", "INTEGER", true, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsPowerLog.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsPowerLog.put("packageName", TableInfo.Column("packageName", "TEXT", true, 0, null,
        TableInfo.CREATED_FROM_ENTITY))
    _columnsPowerLog.put("voltageMicrovolts", TableInfo.Column("voltageMicrovolts", "REAL", true,
        0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPowerLog.put("currentMicroamps", TableInfo.Column("currentMicroamps", "REAL", true, 0,
        null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPowerLog.put("temperatureCelsius", TableInfo.Column("temperatureCelsius", "REAL", true,
        0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPowerLog.put("batteryPercentage", TableInfo.Column("batteryPercentage", "INTEGER",
        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // Both sets stay empty because PowerLog declares no foreign keys or indices.
    val _foreignKeysPowerLog: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
    val _indicesPowerLog: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
    val _infoPowerLog: TableInfo = TableInfo("power_log", _columnsPowerLog, _foreignKeysPowerLog,
        _indicesPowerLog)
    // This reads the table as it really exists in the opened database, to compare with the
    // expected layout built above.
    val _existingPowerLog: TableInfo = read(connection, "power_log")
    // On any difference a false result is returned, with expected and found layouts for the error
    // message. Room then refuses to open the database.
    if (_infoPowerLog != _existingPowerLog) {
      return RoomOpenDelegate.ValidationResult(false,
          """
              |power_log(com.norralix.controller.data.PowerLog).
              | Expected:
              |${_infoPowerLog}
              | Found:
              |${_existingPowerLog}
              """.trimMargin()
      )
    }
    return RoomOpenDelegate.ValidationResult(true, null)
  }
}
