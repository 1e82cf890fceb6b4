/*
 * Empty class for text history entries; it declares no fields or methods.
 */
package com.example.chatkeyboardflorishboard.db;

public class HistoryTextModel {
}
