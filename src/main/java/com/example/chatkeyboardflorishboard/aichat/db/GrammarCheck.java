/*
 * Class with no fields whose equals treats every GrammarCheck as equal to any other, and whose
 * toString returns fixed text naming correct, grammar and spelling.
 */
package com.example.chatkeyboardflorishboard.aichat.db;

public final class GrammarCheck {

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof GrammarCheck)) {
			return false;
		} else {
			GrammarCheck check = (GrammarCheck) other;
			check.getClass();
			return true;
		}
	}

	public final int hashCode() {
		throw null;
	}

	public final String toString() {
		return "GrammarCheck(correct=null, grammar=null, spelling=null)";
	}
}
