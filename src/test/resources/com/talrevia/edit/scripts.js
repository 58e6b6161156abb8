// Test data, not the product's scripts: small scripts in the shape the editor calls them (V8Utils), served both as
// the boot's layout script and as the cover script. Each function takes the Base64 of the JSON the app sends and
// answers the Base64 of its own JSON.
var B64 = 'ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/';

function decode(text) {
    var escaped = '', bits = 0, n = 0;
    for (var i = 0; i < text.length && text.charAt(i) != '='; i++) {
        n = (n << 6 | B64.indexOf(text.charAt(i))) & 0xffff;
        bits += 6;
        if (bits >= 8) {
            bits -= 8;
            escaped += '%' + (256 + (n >> bits & 255)).toString(16).slice(1);
        }
    }
    return JSON.parse(decodeURIComponent(escaped));
}

function encode(value) {
    var bytes = unescape(encodeURIComponent(JSON.stringify(value))), text = '';
    for (var i = 0; i < bytes.length; i += 3) {
        var n = bytes.charCodeAt(i) << 16 | bytes.charCodeAt(i + 1) << 8 | bytes.charCodeAt(i + 2);
        for (var k = 18; k >= 0; k -= 6) text += B64.charAt(n >> k & 63);
    }
    var pad = (3 - bytes.length % 3) % 3;
    return text.slice(0, text.length - pad) + '=='.slice(0, pad);
}

// One row a photo: hours, latitude, longitude.
function matrix(data) {
    var exif = decode(data).exif, items = [];
    exif.forEach(function (photo) { items.push(photo.date / 3600, photo.coords[0], photo.coords[1]); });
    return encode({items: items, row: exif.length, column: 3});
}

// One page a group of the clustering, numbered after the pages the work has.
function multiplePage(data) {
    data = decode(data);
    var pages = [];
    data.clustering.forEach(function (group, photo) {
        var page = pages[group] = pages[group] || {layout: data.layout + '/' + (data.existingPageCount + group), order: [], image: []};
        page.order.push(photo);
        page.image.push(10 + page.order.length);
    });
    return encode(pages);
}

function singlePage(data) {
    data = decode(data);
    return encode({layout: data.layout + (data.title ? '+title' : '') + '+' + data.line, image: [], order: []});
}

// Each page takes the new layout and ids counted from 20.
function switchTemplate(data) {
    data = decode(data);
    return encode(data.pages.map(function (page, index) {
        return {layout: data.layout + '/' + index, image: page.exif.map(function (photo, i) { return 20 + i; })};
    }));
}

// The cover's layout: its image, drawn only for print (pdf).
function createCoverOut(data) {
    var cover = decode(data);
    return encode({payload: {size: [600, 400], picture: [{id: 1, size: [600, 400], position: [0, 0], src: cover.pdf ? cover.cover : ''}]}});
}

// The cover's label, named after the layout and the chosen photo's date.
function selectCover(data) {
    data = decode(data);
    return encode({label: data.layout + '@' + data.exif[0].date});
}
