/*
 * Trie node that keys its children by character code in a SparseArray; insert follows or creates
 * one child per code and stores the keyword at the last node.
 */
package unnamed;

import android.util.SparseArray;

/**
 * The trie node implementation that stores child nodes in a {@link SparseArray}
 */
public final class SparseTrieNode {
    public final SparseArray children;
    public TrieKey value;

    public SparseTrieNode(int childSize) {
        this.children = new SparseArray(childSize);
    }

    public final void insert(TrieKey keyword, int index, int charCount) {
        int code = keyword.codeAt(index);
        SparseArray childMap = this.children;

        SparseTrieNode child = childMap != null ? (SparseTrieNode) childMap.get(code) : null;
        if (child == null) {
            child = new SparseTrieNode(1);
            childMap.put(keyword.codeAt(index), child);
        }

        // Recursion goes on while charCount exceeds index. Starting at 0 with charCount 2, codes
        // 0, 1 and 2 are walked, and the keyword lands three levels down.
        if (charCount > index) {
            child.insert(keyword, index + 1, charCount);
        } else {
            child.value = keyword;
        }
    }
}
