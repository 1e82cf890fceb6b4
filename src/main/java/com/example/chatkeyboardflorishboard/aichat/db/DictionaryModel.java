/*
 * Read-only holder for a word, its part of speech and a list of Description entries. No code here
 * assigns the fields, so each getter returns null until they are filled from outside.
 */
package com.example.chatkeyboardflorishboard.aichat.db;

import java.util.ArrayList;

public final class DictionaryModel {
	private ArrayList<Description> descriptions;
	private String part_of_speech;
	private String word;

	public final ArrayList<Description> getDescriptions() {
		return this.descriptions;
	}

	public final String getPart_of_speech() {
		return this.part_of_speech;
	}

	public final String getWord() {
		return this.word;
	}
}
