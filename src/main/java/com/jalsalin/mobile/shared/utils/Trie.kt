/*
 * Builds a prefix tree whose edges are the pieces a splitter cuts from each word, so words with
 * equal leading pieces share nodes. insert creates any missing children and marks the last node as
 * a word. groupWordsByPrefix walks the tree depth-first and rebuilds each path by joining keys
 * along the parent links, with no separator.
 */
package com.jalsalin.mobile.shared.utils

internal class Trie(private val splitter: (String) -> List<String>) {

    private val root = Node(null, "")

    // Maps the path of every node that has at least two accepted word children to the sorted paths of those words.
    fun groupWordsByPrefix(predicate: (String) -> Boolean): LinkedHashMap<String, List<String>> =
        collectBranchingNodes(root)
            .map { branchingNode ->
                branchingNode to branchingNode.children.values
                    .filter { it.isWord }
                    .filter { predicate.invoke(it.key) }
            }.filter { (_, words) -> words.size >= 2 }
            .associate { (node, words) -> node.getPath() to words.map(Node::getPath).sorted() }
            .toMap(linkedMapOf())

    /**
     * With a per-character splitter, inserting "ab" and "ac" gives root->a->{b,c}, and
     * groupWordsByPrefix then yields {"a": ["ab", "ac"]}.
     */
    fun insert(word: String) {
        var node = root
        for (char in splitter(word)) {
            val children = node.children
            if (children[char] == null) {
                children[char] = Node(node, char)
            }
            node = children[char]!!
        }
        // Inserting a duplicate only sets the flag again, and if the splitter returns no pieces
        // the root itself is marked.
        node.isWord = true
    }

    override fun toString(): String = formatNode(root, 0)

    internal class Node(val parent: Node?, val key: String) {
        fun getPath(): String {
            var path = key
            var currentNode = parent
            while (currentNode != null) {
                path = "${currentNode.key}$path"
                currentNode = currentNode.parent
            }
            return path
        }

        val children: MutableMap<String, Node> = mutableMapOf()
        var isWord: Boolean = false

        override fun toString(): String = "Node(key: $key, word: $isWord, $children)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Node) return false
            // Parents are matched by path rather than by identity, and children are compared
            // recursively, so equality covers the whole subtree.
            return parent?.getPath() == other.parent?.getPath() &&
                key == other.key &&
                children == other.children &&
                isWord == other.isWord
        }

        override fun hashCode(): Int {
            var result = parent?.getPath()?.hashCode() ?: 0
            result = 31 * result + key.hashCode()
            result = 31 * result + children.hashCode()
            result = 31 * result + isWord.hashCode()
            return result
        }
    }

    companion object {
        private fun collectBranchingNodes(node: Node): List<Node> {
            val collected = mutableListOf<Node>()
            // One word child is enough to collect a node here, because the predicate and the
            // two-word minimum are applied afterwards. The empty key keeps the root out.
            if (node.children.values.any { it.isWord } && node.key.isNotEmpty()) {
                collected += node
            }
            // Pre-order recursion puts each node before its descendants in the resulting map.
            for (child in node.children.values) {
                collected += collectBranchingNodes(child)
            }
            return collected
        }

        /**
         * Each level adds one space of indent, and word nodes are followed by " *".
         */
        private fun formatNode(node: Node, depth: Int): String = buildString {
            append(" ".repeat(depth))
            append(node.key.ifEmpty { "<root>" })
            if (node.isWord) {
                append(" *")
            }
            append("\n")
            for (child in node.children) {
                append(formatNode(child.value, depth + 1))
            }
        }
    }
}
