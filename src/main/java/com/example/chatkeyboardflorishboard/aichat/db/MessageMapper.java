/*
 * Class with no fields whose equals treats every MessageMapper as equal to any other, and whose
 * toString returns fixed text naming id, question, answer and json.
 */
package com.example.chatkeyboardflorishboard.aichat.db;

public final class MessageMapper {

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof MessageMapper)) {
			return false;
		} else {
			MessageMapper mapper = (MessageMapper) other;
			mapper.getClass();
			return true;
		}
	}

	public final int hashCode() {
		Integer.hashCode(0);
		throw null;
	}

	public final String toString() {
		return "MessageMapper(id=0, question=null, answer=null, json=null)";
	}
}
