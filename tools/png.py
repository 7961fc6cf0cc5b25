#!/usr/bin/env python3
"""Writes a plain placeholder PNG: one solid shape (a filled rectangle or circle) on a transparent field.
Usage: tools/png.py OUT.png SIZE RRGGBB [circle]"""
import struct, sys, zlib

out, size, colour = sys.argv[1], int(sys.argv[2]), sys.argv[3]
circle = len(sys.argv) > 4 and sys.argv[4] == "circle"
r, g, b = (int(colour[i:i + 2], 16) for i in (0, 2, 4))
rows = []
for y in range(size):
    row = bytearray([0])
    for x in range(size):
        c = (size - 1) / 2
        inside = not circle or (x - c) ** 2 + (y - c) ** 2 <= (size / 2) ** 2
        row += bytes([r, g, b, 255 if inside else 0])
    rows.append(bytes(row))

def chunk(kind, data):
    return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff)

with open(out, "wb") as f:
    f.write(b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 6, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(b"".join(rows))) + chunk(b"IEND", b""))
