/*
 * Node of a 256-way tree indexed by byte. Inner nodes carry only children, and leaves carry a
 * value and a bit count from 1 to 8.
 */
package http2;

public final class ByteTrieNode {

    public final ByteTrieNode[] children;
    public final int bitLength;
    public final int value;

    // 内部节点：256 个子节点
    public ByteTrieNode() {
        this.children = new ByteTrieNode[256];
        this.value = 0;
        this.bitLength = 0;
    }

    // 叶子节点：位数取低三位，0 视为 8
    public ByteTrieNode(int value, int bitLength) {
        this.children = null;
        this.value = value;
        int i = bitLength & 7;
        // For example, bitLength 13 gives 13 & 7 = 5, while 16 gives 0 and is stored as 8.
        this.bitLength = i == 0 ? 8 : i;
    }
}
