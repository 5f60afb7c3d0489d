<?php
// Stand-in for the content server: one page of a category's items in list.tsv, as JSON.
$items = [];
foreach (file(__DIR__ . '/list.tsv', FILE_IGNORE_NEW_LINES) as $line) {
    $f = explode("\t", $line); // catid, id, thumb, title, description, modelid
    if ($f[0] === $_GET['catid']) {
        $items[] = array_combine(['id', 'thumb', 'title', 'description', 'modelid'], array_slice($f, 1));
    }
}
$size = (int) $_GET['pagesize'];
echo json_encode(array_slice($items, ((int) $_GET['page'] - 1) * $size, $size));
